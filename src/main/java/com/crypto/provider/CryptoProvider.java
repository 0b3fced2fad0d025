/*
 * Registers Sha1Prng as the SHA1PRNG SecureRandom implementation under the provider name "Crypto",
 * so asking for SHA1PRNG from this provider returns that generator.
 */
package com.crypto.provider;

import java.security.Provider;

/**
 * The "Crypto" security provider: a seeded SHA1PRNG, whose output follows from its seed alone (what
 * the AES key derivation seeds with the password).
 */
public class CryptoProvider extends Provider {

	public CryptoProvider() {
		super("Crypto", 1.0, "SHA1PRNG SecureRandom");
		put("SecureRandom.SHA1PRNG", Sha1Prng.class.getName());
	}
}
