// Stand-in for the protobuf BinaryWriter (not public in the served jars): fills its buffer from the end,
// so what is written last comes first in the output.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public class BinaryWriter {

    private byte[] buffer = new byte[64];
    private int pos = buffer.length;

    public int getTotalBytesWritten() {
        return buffer.length - pos;
    }

    public void writeVarint32(int value) {
        byte[] bytes = new byte[5];
        int n = 0;
        while ((value & ~0x7F) != 0) {
            bytes[n++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[n++] = (byte) value;
        prepend(Arrays.copyOf(bytes, n));
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public byte[] toByteArray() {
        return Arrays.copyOfRange(buffer, pos, buffer.length);
    }

    private void prepend(byte[] bytes) {
        if (pos < bytes.length) {
            byte[] grown = new byte[buffer.length * 2 + bytes.length];
            int used = getTotalBytesWritten();
            System.arraycopy(buffer, pos, grown, grown.length - used, used);
            buffer = grown;
            pos = grown.length - used;
        }
        pos -= bytes.length;
        System.arraycopy(bytes, 0, buffer, pos, bytes.length);
    }
}
