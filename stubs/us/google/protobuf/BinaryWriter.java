// Stand-in for a second copy of the protobuf BinaryWriter: the same writer under its other package.
package us.google.protobuf;

public class BinaryWriter extends com.google.crypto.tink.shaded.protobuf.BinaryWriter {
}
