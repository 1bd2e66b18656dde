// Stand-in for DataFixerUpper's Type, which the block entity type builder takes (as null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
