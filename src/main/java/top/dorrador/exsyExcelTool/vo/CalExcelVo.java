/*
 * Builds a month calendar as nine rows for an EasyExcel sheet, then walks it. generateCalendar
 * fills a fixed-size list with a heading row, a weekday row and six day-grid rows, and tags each
 * row through contentType. The seven annotated columns hold the text that gets written, while the
 * parallel ignored dayTime fields keep each cell's full date string. contentForEach later visits
 * every dated grid cell and passes it to a CalExcelVoContentCallBack along with the cell's display
 * field name. The static arrays fileds and dayFileds tie each column position to its display field
 * and date field, so their order must follow the @ExcelProperty indexes.
 */
package top.dorrador.exsyExcelTool.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;
import com.alibaba.excel.annotation.write.style.ContentStyle;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.VerticalAlignment;

import top.dorrador.common.utils.TimeUiltsZX;
import top.dorrador.dynamicObject.EmptyClassZX;
import top.dorrador.exsyExcelTool.callback.CalExcelVoContentCallBack;

/**
 * Wrapped content lets newline characters inside a cell value, such as wrap, show as separate
 * lines, aligned to the top of the cell.
 */
@ContentStyle(wrapped = true, verticalAlignment = VerticalAlignment.TOP) //内容自动换行
public class CalExcelVo implements EmptyClassZX {
    private static final long serialVersionUID = -6492455971996761789L;
    /**
     * Seven visible columns at indexes 0 to 6; each header label equals the weekday label that
     * generateCalendar writes into row 1.
     */
    @ColumnWidth(15)
    @ExcelProperty(value = "一", index = 0)
    protected String one;
    @ColumnWidth(15)
    @ExcelProperty(value = "二", index = 1)
    protected String two;
    @ColumnWidth(15)
    @ExcelProperty(value = "三", index = 2)
    protected String three;
    @ColumnWidth(15)
    @ExcelProperty(value = "四", index = 3)
    protected String four;
    @ColumnWidth(15)
    @ExcelProperty(value = "五", index = 4)
    protected String five;
    @ColumnWidth(15)
    @ExcelProperty(value = "六", index = 5)
    protected String six;
    @ColumnWidth(15)
    @ExcelProperty(value = "日", index = 6)
    protected String seven;
    /**
     * Kept out of the sheet: each dayTime field holds the full date behind the visible column at
     * the same position, for example month + "-05" beside "05", and stays null for blank cells.
     */
    @ExcelIgnore
    private String dayTimeOne;
    @ExcelIgnore
    private String dayTimeTwo;
    @ExcelIgnore
    private String dayTimeThree;
    @ExcelIgnore
    private String dayTimeFour;
    @ExcelIgnore
    private String dayTimeFive;
    @ExcelIgnore
    private String dayTimeSix;
    @ExcelIgnore
    private String dayTimeSeven;
    /**
     * Set to monthHead, showWeek or contentArea by generateCalendar; the final row keeps 0, so
     * contentForEach skips it.
     */
    @ExcelIgnore
    private int contentType;
    /**
     * The yyyy-MM string passed to generateCalendar, copied onto every row.
     */
    @ExcelIgnore
    private String month;

    /**
     * Row tags stored in contentType; contentForEach compares them to the int field by unboxing,
     * so reassigning these statics changes which rows it visits.
     */
    @ExcelIgnore
    public static Integer monthHead = 1;
    @ExcelIgnore
    public static Integer showWeek = 2;
    @ExcelIgnore
    public static Integer contentArea = 3;
    /**
     * Parallel to dayFileds: position i names both the visible column and its date field, and both
     * loops rely on the two arrays having the same length of seven.
     */
    @ExcelIgnore
    public static String[] fileds = new String[]{"one","two","three","four","five","six","seven",};
    @ExcelIgnore
    public static String[] dayFileds = new String[]{"dayTimeOne","dayTimeTwo","dayTimeThree","dayTimeFour","dayTimeFive","dayTimeSix","dayTimeSeven",};
    /**
     * Line break for multi-line cell text, shown as separate lines because content is wrapped.
     */
    @ExcelIgnore
    public static String wrap = "\n";

    /**
     * Expects month as yyyy-MM, because it is parsed with that pattern and reused as the prefix of
     * every date string. Returns a fixed-size list backed by the array, so add or remove throw
     * UnsupportedOperationException, though the rows themselves can still be changed.
     */
    public static List<CalExcelVo> generateCalendar(String month){
        // Nine rows: 0 is the heading, 1 the weekday names, 2 to 7 the day grid, and 8 is left
        // with only month set.
        CalExcelVo[] list = new CalExcelVo[9];
        //初始化
        for (int i = 0;i<list.length;i++){
            list[i] = new CalExcelVo();
            list[i].setMonth(month);
        }

        Date date = TimeUiltsZX.convert2FormatDate(month, "yyyy-MM");
        // The heading text is month re-formatted with pattern yyyy年MM月 and placed in the first
        // column of row 0.
        String formatString = TimeUiltsZX.convert2FormatString(date, "yyyy年MM月");
        list[0].setOne(formatString);
        list[0].setContentType(monthHead);

        list[1].setOne("一");
        list[1].setTwo("二");
        list[1].setThree("三");
        list[1].setFour("四");
        list[1].setFive("五");
        list[1].setSix("六");
        list[1].setSeven("日");
        list[1].setContentType(showWeek);

        int days = TimeUiltsZX.getDayOfMonth(date); //获取月份有多少天
        int count = 1; //循环填充天数
        int week = TimeUiltsZX.getWeek(month + "-01"); //获取第一天是一周的第几天
        // Shifts the weekday number so 1 wraps to 7 and any other n becomes n-1. Day 1 then lands
        // at column week-1: getWeek 2 gives column 0 ("one") and getWeek 1 gives column 6
        // ("seven").
        if(--week == 0){
            week = 7;
        } //获取一号开始写入的位置

        // Six grid rows cover any month: a 31-day month whose first day lands at column 5 puts
        // days 1-2 in row 2, days 3-9 through 24-30 in rows 3 to 6, and day 31 in row 7. Rows
        // after the last day still get contentArea but keep empty cells.
        for (int i = 2;i<list.length - 1;i++){
            list[i].setContentType(contentArea);
            // Only the first grid row can start mid-week; resetting week to 1 below makes later
            // rows start at column 0. The loop stops at seven columns or once count passes days.
            for (int i1 = week - 1;i1 < fileds.length;){
                if(count > days){
                    break;
                }
                String filed = fileds[i1];
                String dayFiled = dayFileds[i1];
                // Zero-pads single digits, so day 5 shows as "05" and its date becomes month +
                // "-05". setValue is addressed by the field name taken from the arrays.
                list[i].setValue(filed,count < 10?"0" + count:count + "");
                list[i].setValue(dayFiled,count < 10?month + "-0" + count:month + "-" + count);
                ++count;
                ++i1;
            }
            week = 1;
        }
        return Arrays.asList(list);
    }

    /**
     * Visits rows in list order and each grid row left to right, so the callback sees dates in
     * ascending order. The return inside the lambda skips only the current row, not the whole
     * walk.
     */
    public static void contentForEach(List<CalExcelVo> calExcelVos,CalExcelVoContentCallBack callBack){
        calExcelVos.forEach(calExcelVo->{
            if(calExcelVo.getContentType() != contentArea){
                return;
            }
            for (int i = 0;i<dayFileds.length;i++){
                String dayFiled = dayFileds[i];
                String filed = fileds[i];
                String time = calExcelVo.getValue(dayFiled);
                // Blank cells before day 1 and after the last day have null date fields, so they
                // are not reported.
                if(StringUtils.isNotEmpty(time)){
                    // filed is the visible column at the same position, so the callback can reach
                    // the cell that shows this date.
                    callBack.getTime(calExcelVo,time,filed);
                }
            }
        });
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }

    public String getFour() {
        return four;
    }

    public String getFive() {
        return five;
    }

    public String getSix() {
        return six;
    }

    public String getSeven() {
        return seven;
    }

    public String getDayTimeOne() {
        return dayTimeOne;
    }

    public String getDayTimeTwo() {
        return dayTimeTwo;
    }

    public String getDayTimeThree() {
        return dayTimeThree;
    }

    public String getDayTimeFour() {
        return dayTimeFour;
    }

    public String getDayTimeFive() {
        return dayTimeFive;
    }

    public String getDayTimeSix() {
        return dayTimeSix;
    }

    public String getDayTimeSeven() {
        return dayTimeSeven;
    }

    public int getContentType() {
        return contentType;
    }

    public String getMonth() {
        return month;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public void setSeven(String seven) {
        this.seven = seven;
    }

    public void setDayTimeOne(String dayTimeOne) {
        this.dayTimeOne = dayTimeOne;
    }

    public void setDayTimeTwo(String dayTimeTwo) {
        this.dayTimeTwo = dayTimeTwo;
    }

    public void setDayTimeThree(String dayTimeThree) {
        this.dayTimeThree = dayTimeThree;
    }

    public void setDayTimeFour(String dayTimeFour) {
        this.dayTimeFour = dayTimeFour;
    }

    public void setDayTimeFive(String dayTimeFive) {
        this.dayTimeFive = dayTimeFive;
    }

    public void setDayTimeSix(String dayTimeSix) {
        this.dayTimeSix = dayTimeSix;
    }

    public void setDayTimeSeven(String dayTimeSeven) {
        this.dayTimeSeven = dayTimeSeven;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Equal only when contentType and all fifteen String fields match, with null matching only
     * null. canEqual lets a subclass refuse equality so the relation stays symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CalExcelVo)) return false;
        final CalExcelVo other = (CalExcelVo) o;
        if (!other.canEqual(this)) return false;
        if (this.getContentType() != other.getContentType()) return false;
        final Object this$one = this.getOne();
        final Object other$one = other.getOne();
        if (this$one == null ? other$one != null : !this$one.equals(other$one)) return false;
        final Object this$two = this.getTwo();
        final Object other$two = other.getTwo();
        if (this$two == null ? other$two != null : !this$two.equals(other$two)) return false;
        final Object this$three = this.getThree();
        final Object other$three = other.getThree();
        if (this$three == null ? other$three != null : !this$three.equals(other$three)) return false;
        final Object this$four = this.getFour();
        final Object other$four = other.getFour();
        if (this$four == null ? other$four != null : !this$four.equals(other$four)) return false;
        final Object this$five = this.getFive();
        final Object other$five = other.getFive();
        if (this$five == null ? other$five != null : !this$five.equals(other$five)) return false;
        final Object this$six = this.getSix();
        final Object other$six = other.getSix();
        if (this$six == null ? other$six != null : !this$six.equals(other$six)) return false;
        final Object this$seven = this.getSeven();
        final Object other$seven = other.getSeven();
        if (this$seven == null ? other$seven != null : !this$seven.equals(other$seven)) return false;
        final Object this$dayTimeOne = this.getDayTimeOne();
        final Object other$dayTimeOne = other.getDayTimeOne();
        if (this$dayTimeOne == null ? other$dayTimeOne != null : !this$dayTimeOne.equals(other$dayTimeOne))
            return false;
        final Object this$dayTimeTwo = this.getDayTimeTwo();
        final Object other$dayTimeTwo = other.getDayTimeTwo();
        if (this$dayTimeTwo == null ? other$dayTimeTwo != null : !this$dayTimeTwo.equals(other$dayTimeTwo))
            return false;
        final Object this$dayTimeThree = this.getDayTimeThree();
        final Object other$dayTimeThree = other.getDayTimeThree();
        if (this$dayTimeThree == null ? other$dayTimeThree != null : !this$dayTimeThree.equals(other$dayTimeThree))
            return false;
        final Object this$dayTimeFour = this.getDayTimeFour();
        final Object other$dayTimeFour = other.getDayTimeFour();
        if (this$dayTimeFour == null ? other$dayTimeFour != null : !this$dayTimeFour.equals(other$dayTimeFour))
            return false;
        final Object this$dayTimeFive = this.getDayTimeFive();
        final Object other$dayTimeFive = other.getDayTimeFive();
        if (this$dayTimeFive == null ? other$dayTimeFive != null : !this$dayTimeFive.equals(other$dayTimeFive))
            return false;
        final Object this$dayTimeSix = this.getDayTimeSix();
        final Object other$dayTimeSix = other.getDayTimeSix();
        if (this$dayTimeSix == null ? other$dayTimeSix != null : !this$dayTimeSix.equals(other$dayTimeSix))
            return false;
        final Object this$dayTimeSeven = this.getDayTimeSeven();
        final Object other$dayTimeSeven = other.getDayTimeSeven();
        if (this$dayTimeSeven == null ? other$dayTimeSeven != null : !this$dayTimeSeven.equals(other$dayTimeSeven))
            return false;
        final Object this$month = this.getMonth();
        final Object other$month = other.getMonth();
        if (this$month == null ? other$month != null : !this$month.equals(other$month)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CalExcelVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getContentType();
        final Object $one = this.getOne();
        result = result * PRIME + ($one == null ? 43 : $one.hashCode());
        final Object $two = this.getTwo();
        result = result * PRIME + ($two == null ? 43 : $two.hashCode());
        final Object $three = this.getThree();
        result = result * PRIME + ($three == null ? 43 : $three.hashCode());
        final Object $four = this.getFour();
        result = result * PRIME + ($four == null ? 43 : $four.hashCode());
        final Object $five = this.getFive();
        result = result * PRIME + ($five == null ? 43 : $five.hashCode());
        final Object $six = this.getSix();
        result = result * PRIME + ($six == null ? 43 : $six.hashCode());
        final Object $seven = this.getSeven();
        result = result * PRIME + ($seven == null ? 43 : $seven.hashCode());
        final Object $dayTimeOne = this.getDayTimeOne();
        result = result * PRIME + ($dayTimeOne == null ? 43 : $dayTimeOne.hashCode());
        final Object $dayTimeTwo = this.getDayTimeTwo();
        result = result * PRIME + ($dayTimeTwo == null ? 43 : $dayTimeTwo.hashCode());
        final Object $dayTimeThree = this.getDayTimeThree();
        result = result * PRIME + ($dayTimeThree == null ? 43 : $dayTimeThree.hashCode());
        final Object $dayTimeFour = this.getDayTimeFour();
        result = result * PRIME + ($dayTimeFour == null ? 43 : $dayTimeFour.hashCode());
        final Object $dayTimeFive = this.getDayTimeFive();
        result = result * PRIME + ($dayTimeFive == null ? 43 : $dayTimeFive.hashCode());
        final Object $dayTimeSix = this.getDayTimeSix();
        result = result * PRIME + ($dayTimeSix == null ? 43 : $dayTimeSix.hashCode());
        final Object $dayTimeSeven = this.getDayTimeSeven();
        result = result * PRIME + ($dayTimeSeven == null ? 43 : $dayTimeSeven.hashCode());
        final Object $month = this.getMonth();
        result = result * PRIME + ($month == null ? 43 : $month.hashCode());
        return result;
    }

    /**
     * Lists every field, including the ignored dayTime fields, contentType and month.
     */
    @Override
    public String toString() {
        return "CalExcelVo(one=" + this.getOne() + ", two=" + this.getTwo() + ", three=" + this.getThree() + ", four=" + this.getFour() + ", five=" + this.getFive() + ", six=" + this.getSix() + ", seven=" + this.getSeven() + ", dayTimeOne=" + this.getDayTimeOne() + ", dayTimeTwo=" + this.getDayTimeTwo() + ", dayTimeThree=" + this.getDayTimeThree() + ", dayTimeFour=" + this.getDayTimeFour() + ", dayTimeFive=" + this.getDayTimeFive() + ", dayTimeSix=" + this.getDayTimeSix() + ", dayTimeSeven=" + this.getDayTimeSeven() + ", contentType=" + this.getContentType() + ", month=" + this.getMonth() + ")";
    }

}
