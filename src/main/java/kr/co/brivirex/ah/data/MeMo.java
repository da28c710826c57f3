/*
 * Holds one memo row: its id, the date and time split into six integer fields, a title and a body,
 * with Lombok-generated accessors and constructors.
 */
package kr.co.brivirex.ah.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@RequiredArgsConstructor
@ToString
public class MeMo {

    private Integer id; //0
    private Integer year; // 1
    private Integer month; // 2
    private Integer day; // 3
    private Integer hour; // 4
    private Integer min; // 5
    private Integer sec; // 6
    private String title;
    private String memo;
}
