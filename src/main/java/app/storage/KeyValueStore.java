/*
 * Contract for a string key-value store with lookups that take a fallback or return null, grouped
 * writes, and removal or clearing.
 */
package app.storage;

public interface KeyValueStore {
    String getString(String name, String fallback);

    void putString(String name, String value);

    void remove(String name);

    void clear();

    void putStringInGroup(String prefix, String suffix, String value);

    String getStringOrNull(String key);
}
