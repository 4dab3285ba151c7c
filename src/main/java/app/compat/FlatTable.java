package app.compat;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table (emoji2's flatbuffer.Table, whose members are protected there): the buffer,
 * the table's position in it, and where a field lies.
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    /**
     * The field's offset from the table's position, read from the table's vtable; 0 when the
     * table has no such field.
     */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
