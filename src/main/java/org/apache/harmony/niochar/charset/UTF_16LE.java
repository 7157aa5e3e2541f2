package org.apache.harmony.niochar.charset;

/**
 * UTF-16 little-endian charset implementation.
 */
public class UTF_16LE extends UTF_16 {
  
  /**
   * @see Charset#Charset(String, String[]).
   */
	public UTF_16LE(String canonicalName, String[] aliases) {
    super(canonicalName, aliases);
  }
	
	/**
	 * @see UTF_16#getDefaultEndian()
	 */
  protected int getDefaultEndian() {
    return 1;
  }

  /**
   * @see UTF_16#getDetectedEndian(int, int)
   */
  protected int getDetectedEndian(int b1, int b2) {
    // Only FF FE, the little-endian byte order mark, maps to the default endian; every other pair
    // gives 3.
    if (b1 == 0xFF && b2 == 0xFE) {
      return getDefaultEndian();
    }
    return 3;
  }
}
