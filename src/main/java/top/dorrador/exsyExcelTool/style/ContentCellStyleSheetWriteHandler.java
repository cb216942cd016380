/*
 * Fills each data cell that EasyExcel writes with a solid background chosen for that cell by a
 * caller-supplied function. Once a cell is finished, the handler maps it back to its element in
 * the list. It passes the cell, that element, the column, the head and the list position to the
 * function, and turns the returned colour into a fill style. Styles are cached by workbook and
 * colour, so cells sharing a colour reuse one style. A null colour falls back to the indexed
 * colour, and the list must be in the same order as the rows are written.
 */
package top.dorrador.exsyExcelTool.style;

import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.write.handler.CellWriteHandler;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteTableHolder;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

public class ContentCellStyleSheetWriteHandler<T> implements CellWriteHandler {
    /**
     * Fallback fill used whenever the function returns null; it defaults to white.
     */
    private Short colorIndex = IndexedColors.WHITE.getIndex();
    private Function<CellStyleParams<T>,Color> function;
    /**
     * Number of head rows above the first data row; it defaults to 1, a single head row.
     */
    private int headRowSum = 1;
    private List<T> list;
    // One style per workbook and colour: a workbook holds at most about 64000 styles.
    private Map<List<Object>,CellStyle> cellStyles = new HashMap<>();
    /**
     * Constructors that omit colorIndex or headRowSum keep the white and 1 defaults above.
     */
    public ContentCellStyleSheetWriteHandler(Function<CellStyleParams<T>,Color> function,List<T> list){
        this.function = function;
        this.list = list;
    }
    public ContentCellStyleSheetWriteHandler(Short colorIndex, Function<CellStyleParams<T>,Color> function,int headRowSum,List<T> list){
        this.colorIndex = colorIndex;
        this.function = function;
        this.headRowSum = headRowSum;
        this.list = list;
    }
    public ContentCellStyleSheetWriteHandler(Function<CellStyleParams<T>,Color> function,int headRowSum,List<T> list){
        this.function = function;
        this.headRowSum = headRowSum;
        this.list = list;
    }
    public ContentCellStyleSheetWriteHandler(Function<CellStyleParams<T>,Color> function,Short colorIndex,List<T> list){
        this.function = function;
        this.colorIndex = colorIndex;
        this.list = list;
    }
    /**
     * This hook and the next two do nothing; styling happens only in afterCellDispose, once the
     * cell is complete.
     */
    @Override
    public void beforeCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, Row row, Head head, Integer columnIndex, Integer relativeRowIndex, Boolean isHead) {

    }

    @Override
    public void afterCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {

    }

    @Override
    public void afterCellDataConverted(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, CellData cellData, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {

    }

    @Override
    public void afterCellDispose(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, List<CellData> cellDataList, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {
        // Head cells are no list element: EasyExcel's head style is left on them.
        if(isHead){
            return;
        }
        // Converts the sheet row to a list position by skipping the head rows: with headRowSum 1,
        // sheet row 1 maps to element 0.
        int rowIndex = cell.getRowIndex() - headRowSum;
        CellStyleParams<T> item = new CellStyleParams<>();
        item.setCell(cell);
        // rowIndex must lie within the list: a data row past the list's end, or a headRowSum
        // larger than the real head row count, makes list.get throw IndexOutOfBoundsException.
        item.setRow(this.list.get(rowIndex));
        item.setColumnIndex(cell.getColumnIndex());
        item.setHead(head);
        item.setRowIndex(rowIndex);
        Workbook workbook = writeSheetHolder.getSheet().getWorkbook();
        Color color = this.function.apply(item);
        // Arrays.asList compares by element, so equal Colors in the same workbook share one style.
        // The workbook is part of the key so that a style is only set on cells of the workbook
        // that created it; null is a valid colour key too.
        List<Object> key = Arrays.asList(workbook, color);
        CellStyle cellStyle = cellStyles.get(key);
        if(cellStyle == null){
            cellStyle = workbook.createCellStyle();
            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            if(color != null){
                ((XSSFCellStyle) cellStyle).setFillForegroundColor(new XSSFColor(color));
            }else {
                cellStyle.setFillForegroundColor(this.colorIndex);
            }
            cellStyles.put(key, cellStyle);
        }
        // Sets the cached fill style as the cell's whole style, with nothing merged from the style
        // the cell had before.
        cell.setCellStyle(cellStyle);
    }
}
