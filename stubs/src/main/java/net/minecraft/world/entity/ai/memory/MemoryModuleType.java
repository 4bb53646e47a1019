// Stand-in for Minecraft's MemoryModuleType: kinds of brain memory (the mod only lists them).
package net.minecraft.world.entity.ai.memory;

/**
 * Plain objects typed Object here; Minecraft's memory types are registered under names and carry
 * their value's type.
 */
public class MemoryModuleType<U> {
	public static final MemoryModuleType<Object> f_148204_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_148205_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_148206_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26326_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26332_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26367_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26368_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26370_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26371_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26374_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26375_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26377_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26381_ = new MemoryModuleType<>();
	public static final MemoryModuleType<Object> f_26382_ = new MemoryModuleType<>();
}
