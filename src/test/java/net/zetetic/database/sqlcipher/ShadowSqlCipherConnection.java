/*
 * Replaces the natives of SQLCipher's SQLiteConnection under Robolectric. Each @Implementation
 * calls the static native of the same name on Android's SQLiteConnection through reflection. Every
 * argument is wrapped with its exact parameter class so the reflective lookup finds the right
 * method. The framework's results, pointers included, are handed back unchanged. Those pointers
 * are only valid for the framework's natives, so every call on a connection relies on nativeOpen
 * having loaded the native runtime and opened it there.
 */
package net.zetetic.database.sqlcipher;

import android.database.CursorWindow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host-side stand-in for SQLCipher's native connection (libsqlcipher.so cannot load on the JVM):
 * each native call runs on Robolectric's own SQLite through the same natives of android's
 * SQLiteConnection. The host SQLite has no codec, so keying is accepted and the file stays plain.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
public class ShadowSqlCipherConnection {
  /**
   * Resolved once, when this class initializes, through the shadow's own class loader. Every
   * call() targets this class.
   */
  private static final Class<?> FRAMEWORK = ReflectionHelpers.loadClass(
      ShadowSqlCipherConnection.class.getClassLoader(), "android.database.sqlite.SQLiteConnection");

  /**
   * T is inferred from the caller's return type. A framework result of another type fails with a
   * ClassCastException at the caller. Void callers ignore the result.
   */
  private static <T> T call(String name, ClassParameter<?>... args) {
    return ReflectionHelpers.callStaticMethod(FRAMEWORK, name, args);
  }

  /**
   * Wraps the value with the primitive class, long.class rather than Long.class, because the
   * reflective method lookup matches parameter classes exactly.
   */
  private static ClassParameter<Long> l(long v) {
    return ClassParameter.from(long.class, v);
  }

  private static ClassParameter<Integer> i(int v) {
    return ClassParameter.from(int.class, v);
  }

  private static ClassParameter<Boolean> b(boolean v) {
    return ClassParameter.from(boolean.class, v);
  }

  private static ClassParameter<String> s(String v) {
    return ClassParameter.from(String.class, v);
  }

  @Implementation
  protected static int nativeKey(long connectionPtr, byte[] key) {
    // The key bytes are never read and 0 is returned, so any key, or none, opens the same plain
    // file.
    return 0;
  }

  @Implementation
  protected static int nativeReKey(long connectionPtr, byte[] key) {
    return 0;
  }

  @Implementation
  protected static boolean nativeHasCodec() {
    // Reports no codec, matching keying being accepted without effect.
    return false;
  }

  @Implementation
  protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace,
      boolean enableProfile) {
    // Loads Robolectric's native SQLite before the first forwarded call. Every later call on this
    // connection uses the pointer returned here.
    DefaultNativeRuntimeLoader.injectAndLoad();
    // The framework signature has two more int parameters than SQLCipher's, the lookaside slot
    // size and count. Both are given 0.
    return call("nativeOpen", s(path), i(openFlags), s(label), b(enableTrace), b(enableProfile), i(0), i(0));
  }

  @Implementation
  protected static void nativeClose(long connectionPtr) {
    call("nativeClose", l(connectionPtr));
  }

  @Implementation
  protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
    call("nativeRegisterLocalizedCollators", l(connectionPtr), s(locale));
  }

  @Implementation
  protected static long nativePrepareStatement(long connectionPtr, String sql) {
    return call("nativePrepareStatement", l(connectionPtr), s(sql));
  }

  @Implementation
  protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
    call("nativeFinalizeStatement", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
    return call("nativeGetParameterCount", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
    return call("nativeIsReadOnly", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
    return call("nativeGetColumnCount", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
    return call("nativeGetColumnName", l(connectionPtr), l(statementPtr), i(index));
  }

  @Implementation
  protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
    call("nativeBindNull", l(connectionPtr), l(statementPtr), i(index));
  }

  @Implementation
  protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
    call("nativeBindLong", l(connectionPtr), l(statementPtr), i(index), ClassParameter.from(long.class, value));
  }

  @Implementation
  protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index,
      double value) {
    call("nativeBindDouble", l(connectionPtr), l(statementPtr), i(index), ClassParameter.from(double.class, value));
  }

  @Implementation
  protected static void nativeBindString(long connectionPtr, long statementPtr, int index,
      String value) {
    call("nativeBindString", l(connectionPtr), l(statementPtr), i(index), ClassParameter.from(String.class, value));
  }

  @Implementation
  protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index,
      byte[] value) {
    call("nativeBindBlob", l(connectionPtr), l(statementPtr), i(index), ClassParameter.from(byte[].class, value));
  }

  @Implementation
  protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
    call("nativeResetStatementAndClearBindings", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static void nativeExecute(long connectionPtr, long statementPtr) {
    // The framework's nativeExecute takes a third boolean, which is given false.
    call("nativeExecute", l(connectionPtr), l(statementPtr), b(false));
  }

  @Implementation
  protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
    // Forwards to the same framework nativeExecute as nativeExecute above, so raw and plain
    // execution behave the same here.
    call("nativeExecute", l(connectionPtr), l(statementPtr), b(false));
  }

  @Implementation
  protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
    return call("nativeExecuteForLong", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
    return call("nativeExecuteForString", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr) {
    return call("nativeExecuteForBlobFileDescriptor", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
    return call("nativeExecuteForChangedRowCount", l(connectionPtr), l(statementPtr));
  }

  @Implementation
  protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
    return call("nativeExecuteForLastInsertedRowId", l(connectionPtr), l(statementPtr));
  }

  /** SQLCipher passes the CursorWindow itself; Robolectric's natives take its native pointer. */
  @Implementation
  protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr,
      CursorWindow window, int startPos, int requiredPos, boolean countAllRows) {
    // Reads the private mWindowPtr field of the framework CursorWindow. The window passed in must
    // therefore be that class, and it must still hold its native window.
    long windowPtr = ReflectionHelpers.getField(window, "mWindowPtr");
    // startPos, requiredPos and countAllRows pass through unchanged, and the framework's packed
    // long result is returned as is.
    return call("nativeExecuteForCursorWindow", l(connectionPtr), l(statementPtr), l(windowPtr), i(startPos), i(requiredPos), b(countAllRows));
  }

  @Implementation
  protected static int nativeGetDbLookaside(long connectionPtr) {
    return call("nativeGetDbLookaside", l(connectionPtr));
  }

  @Implementation
  protected static void nativeCancel(long connectionPtr) {
    call("nativeCancel", l(connectionPtr));
  }

  @Implementation
  protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
    // The cancelable flag is forwarded as given, so nativeCancel has effect only when the
    // framework connection was reset with it true.
    call("nativeResetCancel", l(connectionPtr), b(cancelable));
  }
}
