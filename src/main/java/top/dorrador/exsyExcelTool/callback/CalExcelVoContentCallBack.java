/*
 * Callback that receives a calendar row, one day's date string and the name of that day's display
 * column.
 */
package top.dorrador.exsyExcelTool.callback;

import top.dorrador.exsyExcelTool.vo.CalExcelVo;

@FunctionalInterface
public interface CalExcelVoContentCallBack {
    public void getTime(CalExcelVo calExcelVo,String time,String filed);
}
