/*
 * Carries a year, month and day together, with Lombok generating accessors, toString and both
 * constructors.
 */
package kr.co.brivirex.ah.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class RefreshButtonDay {
    Integer year;
    Integer month;
    Integer day;
}
