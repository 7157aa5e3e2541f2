package org.apache.harmony.niochar.charset;

/**
 * UTF-16 big-endian charset implementation.
 */
public class UTF_16BE extends UTF_16 {
  
  /**
   * @see Charset#Charset(String, String[]).
   */
  public UTF_16BE(String canonicalName, String[] aliases) {
    super(canonicalName, aliases);
  }
  
  /**
   * @see UTF_16#getDefaultEndian()
   */
  protected int getDefaultEndian() {
    return 0;
  }
  
  /**
   * @see UTF_16#getDetectedEndian(int, int)
   */
  protected int getDetectedEndian(int b1, int b2) {
    // Only FE FF, the big-endian byte order mark, maps to the default endian; every other pair
    // gives 3.
    if (b1 == 0xFE && b2 == 0xFF) {
      return getDefaultEndian();
    }
    return 3;
  }
}
