/*
 * Plain holder with unchecked getters and setters, filled per cell and read by the caller's colour
 * function; the calendar example reads row and columnIndex, and the handler test reads rowIndex to
 * colour every other row.
 */
package top.dorrador.exsyExcelTool.style;

import com.alibaba.excel.metadata.Head;

import org.apache.poi.ss.usermodel.Cell;

/**
 * What ContentCellStyleSheetWriteHandler hands its function for one written cell.
 */
public class CellStyleParams<T> {
    private Cell cell;
    /**
     * The list element written on the cell's row.
     */
    private T row;
    /**
     * Zero-based column; the calendar example uses it to index CalExcelVo.fileds and read that
     * cell's text.
     */
    private int columnIndex;
    private Head head;
    private int rowIndex;

    public Cell getCell() {
        return cell;
    }

    public void setCell(Cell cell) {
        this.cell = cell;
    }

    public T getRow() {
        return row;
    }

    public void setRow(T row) {
        this.row = row;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
