// Stand-in for DataFixerUpper's Type: the data-fixer type a block entity type may name (callers pass null).
package com.mojang.datafixers.types;

/**
 * An empty interface here. DataFixerUpper's Type is an abstract class with members.
 */
public interface Type<A> {
}
