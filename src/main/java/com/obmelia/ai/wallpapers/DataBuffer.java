package com.obmelia.ai.wallpapers;

/**
 * Bytes held in a circular list of segments; head is the first, head.prev the tail.
 */
public final class DataBuffer {
    public BufferSegment head;
    public long size;

    /** Returns a tail segment with room for at least minimumCapacity bytes. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = SegmentRecycler.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > 8192) {
            tail = tail.push(SegmentRecycler.take());
        }
        return tail;
    }

    public void write(ByteText bytes) {
        for (int i = 0; i < bytes.size(); i++) {
            writeByte(bytes.byteAt(i));
        }
    }

    private void writeByte(byte b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = b;
        size++;
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void writeFrom(DataBuffer source, long byteCount) {
        for (long i = 0; i < byteCount; i++) {
            writeByte(source.readByte());
        }
    }

    public boolean exhausted() {
        return size == 0L;
    }

    public byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        BufferSegment segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentRecycler.recycle(segment);
        }
        return b;
    }

    public ByteText readBytes(long byteCount) {
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = readByte();
        }
        return new ByteText(bytes);
    }

    public byte getByte(long index) {
        BufferSegment segment = head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[segment.pos + (int) index];
    }

    public boolean startsWith(ByteText prefix) {
        if (size < prefix.size()) {
            return false;
        }
        for (int i = 0; i < prefix.size(); i++) {
            if (getByte(i) != prefix.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Returns the index of the first byte that is any of targetBytes, or -1. */
    public long indexOfElement(ByteText targetBytes) {
        for (long i = 0; i < size; i++) {
            if (targetBytes.indexOf(0, new byte[] {getByte(i)}) != -1) {
                return i;
            }
        }
        return -1L;
    }
}
