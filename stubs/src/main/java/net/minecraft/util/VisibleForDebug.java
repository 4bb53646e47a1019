// Stand-in for Minecraft's VisibleForDebug marker annotation.
package net.minecraft.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface VisibleForDebug {
}
