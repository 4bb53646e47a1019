// Stand-in for Minecraft's CompoundTag: named tags; missing keys read as 0, false, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An insertion-ordered map of tags, without Minecraft's copy or binary I/O.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public void m_128365_(String key, Tag tag) {
		tags.put(key, tag);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new ValueTag((byte) 1, value));
	}

	/** The list under the key when it holds tags of the given type (or is empty), else an empty list. */
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == type))
			return list;
		return new ListTag();
	}

	public void putInt(String key, int value) {
		tags.put(key, new ValueTag((byte) 3, value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, new ValueTag((byte) 6, value));
	}

	public void putString(String key, String value) {
		tags.put(key, new ValueTag((byte) 8, value));
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	/**
	 * Only a value from m_128379_ reads true here; Minecraft stores booleans as bytes, so any
	 * nonzero number reads true there.
	 */
	public boolean m_128471_(String key) {
		return value(key) instanceof Boolean b && b;
	}

	public int getInt(String key) {
		return value(key) instanceof Number n ? n.intValue() : 0;
	}

	public double getDouble(String key) {
		return value(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public String getString(String key) {
		return value(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	private Object value(String key) {
		return tags.get(key) instanceof ValueTag v ? v.value() : null;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
