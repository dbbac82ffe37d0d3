/*
 * Base for tables read from a ByteBuffer; creating any instance first makes sure the shared
 * EmojiTextViewHelperBase instance exists.
 */
package com.obmelia.ai.wallpapers;

import java.nio.ByteBuffer;

public abstract class BufferTable {
    public ByteBuffer buffer;
    public int tableOffset;
    public int vtableLength;
    public int position;

    public BufferTable() {
        if (EmojiTextViewHelperBase.instance == null ) {
            
            EmojiTextViewHelperBase.instance = new EmojiTextViewHelperBase();
        }
    }

    public final int getShortOrDefault(int index) {
        // An index at or past vtableLength returns 0 without reading the buffer.
        if (index < this.vtableLength) {
            index = this.buffer.getShort(this.position + index);
        } else {
            index = 0;
        }
        return index;
    }

}
