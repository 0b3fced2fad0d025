/*
 * Produces bytes by hashing the current state together with an eight-byte little-endian counter,
 * giving one 20-byte SHA-1 block per step, and copies as much of each block as still fits. The
 * counter persists across calls, so successive requests continue the same stream rather than
 * repeating it.
 */
package com.crypto.provider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * SHA1PRNG: blocks of SHA-1 over the seeded state and a counter; the same seed gives the same bytes.
 */
public final class Sha1Prng extends SecureRandomSpi {
	private byte[] state;
	private long counter;

	@Override
	protected void engineSetSeed(byte[] seed) {
		MessageDigest sha = sha1();
		// Reseeding mixes in the previous state, so setSeed(a) followed by setSeed(b) gives a
		// different state than setSeed(b) alone.
		if (state != null) {
			sha.update(state);
		}
		state = sha.digest(seed);
	}

	@Override
	protected void engineNextBytes(byte[] bytes) {
		// With no seed yet, the generator seeds itself from a fresh SecureRandom before producing
		// any output.
		if (state == null) {
			engineSetSeed(engineGenerateSeed(20));
		}
		MessageDigest sha = sha1();
		for (int done = 0; done < bytes.length;) {
			sha.update(state);
			for (int i = 0; i < 8; i++) {
				sha.update((byte) (counter >>> (8 * i)));
			}
			counter++;
			byte[] block = sha.digest();
			// The last block is cut short: for example, a 32-byte request takes one full 20-byte
			// block and 12 bytes of the next.
			int n = Math.min(block.length, bytes.length - done);
			System.arraycopy(block, 0, bytes, done, n);
			done += n;
		}
	}

	@Override
	protected byte[] engineGenerateSeed(int numBytes) {
		return new SecureRandom().generateSeed(numBytes);
	}

	private static MessageDigest sha1() {
		try {
			return MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
