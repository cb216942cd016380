package top.dorrador.example;

import com.alibaba.excel.EasyExcel;

import java.util.List;

import top.dorrador.exsyExcelTool.vo.CalExcelVo;

/**
 * A caller's use of the library: writes one month's calendar, with a line of text under a few
 * days, to an .xlsx. Arguments: the month as yyyy-MM and the output path.
 */
public class CalendarExample {
    public static void main(String[] args) {
        String month = args[0];
        String path = args[1];
        List<CalExcelVo> rows = CalExcelVo.generateCalendar(month);
        CalExcelVo.contentForEach(rows, (row, time, filed) -> {
            if (time.endsWith("-01") || time.endsWith("-15")) {
                row.setValue(filed, row.getValue(filed) + CalExcelVo.wrap + "Pay day");
            }
        });
        EasyExcel.write(path, CalExcelVo.class).needHead(false).sheet(month).doWrite(rows);
        System.out.println("Wrote " + path);
    }
}
