package top.dorrador.dynamicObject;

import java.io.Serializable;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Lets an object's fields, private and inherited ones included, be written and read by name.
 */
public interface EmptyClassZX extends Serializable {
    default void setValue(String fieldName, Object value) {
        try {
            FieldUtils.writeField(this, fieldName, value, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    default <V> V getValue(String fieldName) {
        try {
            return (V) FieldUtils.readField(this, fieldName, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
