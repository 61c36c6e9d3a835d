// Build-time step (JDK single-file program): kotlin-parcelize-compiler is published only for the embeddable
// compiler (IntelliJ classes relocated under org.jetbrains.kotlin.com.intellij), while kotlin-maven-plugin runs
// the plain kotlin-compiler (com.intellij). This copies the plugin jar with those class names moved back, so that
// kotlinc can load it with -Xplugin. Only CONSTANT_Utf8 entries of class files change; nothing else is touched.
// usage: java tools/Unshade.java IN.jar OUT.jar
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class Unshade {
    static final String[][] MOVES = {{"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
                                     {"org.jetbrains.kotlin.com.intellij.", "com.intellij."}};

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        Files.createDirectories(out.toAbsolutePath().getParent());
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) b = rewrite(b);
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());                   // magic
        out.writeInt(in.readInt());                   // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {                                             // Utf8
                    String s = in.readUTF();
                    for (String[] m : MOVES) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;   // takes two slots
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);                                           // the rest refers to entries by index only
        return bo.toByteArray();
    }
}
