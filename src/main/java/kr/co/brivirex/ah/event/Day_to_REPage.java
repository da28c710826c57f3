/*
 * Wraps a single MeMo in one object, with Lombok generating accessors, equality, toString and both
 * constructors.
 */
package kr.co.brivirex.ah.event;

import kr.co.brivirex.ah.data.MeMo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class Day_to_REPage{
    private MeMo item;
}
