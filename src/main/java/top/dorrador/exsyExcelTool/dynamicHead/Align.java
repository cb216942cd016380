/*
 * Maps the three alignment constants, each carrying a display label, to Apache POI horizontal
 * alignments.
 */
package top.dorrador.exsyExcelTool.dynamicHead;

import org.apache.poi.ss.usermodel.HorizontalAlignment;

public enum  Align {
    left("左对齐"),
    right("右对齐"),
    center("居中");
    private String name;
    /**
     * Compares by identity, so a null argument falls through to GENERAL instead of throwing.
     */
    public static HorizontalAlignment get(Align align){
        if(align == center){
            return HorizontalAlignment.CENTER;
        }
        else if(align == left){
            return HorizontalAlignment.LEFT;
        }
        else if(align == right){
            return HorizontalAlignment.RIGHT;
        }
        return HorizontalAlignment.GENERAL;
    }
    public String getName() {
        return name;
    }

    Align(String name) {
        this.name = name;
    }
}
