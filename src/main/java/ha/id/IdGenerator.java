/*
 * Produces random identifiers: a random UUID's 32 hex characters with hyphens removed.
 */
package ha.id;

import android.util.Log;

import java.util.UUID;

public class IdGenerator {
	public String generateId() {
		try {
			return UUID.randomUUID().toString().replace("-", "");
		} catch (Exception e) {
			Log.w("AliHaAdapter", "get random num failure", e);
		}

		return null;
	}
}
