/*
 * Stand-in for Apache Harmony's org.apache.harmony.niochar.charset.UTF_16, the base class of
 * UTF_16BE and UTF_16LE, which no package registry serves. Written from those subclasses: the
 * (String, String[]) constructor and the endian methods they override; encoding and decoding
 * hand on to the JDK's UTF-16BE (endian 0) or UTF-16LE (endian 1).
 */
package org.apache.harmony.niochar.charset;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public abstract class UTF_16 extends Charset {

	protected UTF_16(String canonicalName, String[] aliases) {
		super(canonicalName, aliases);
	}

	protected abstract int getDefaultEndian();

	protected abstract int getDetectedEndian(int b1, int b2);

	private Charset jdkCharset() {
		return getDefaultEndian() == 1 ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_16BE;
	}

	@Override
	public boolean contains(Charset cs) {
		return jdkCharset().contains(cs);
	}

	@Override
	public CharsetDecoder newDecoder() {
		return jdkCharset().newDecoder();
	}

	@Override
	public CharsetEncoder newEncoder() {
		return jdkCharset().newEncoder();
	}
}
