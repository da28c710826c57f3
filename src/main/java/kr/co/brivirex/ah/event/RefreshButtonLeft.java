/*
 * Carries a year and month, plus a day that is optional. The two-argument constructor leaves day
 * null, while Lombok also provides no-argument and three-argument constructors.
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
public class RefreshButtonLeft {
    Integer year;
    Integer month;
    Integer day;

    public RefreshButtonLeft(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }

}
