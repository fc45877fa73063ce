// Stand-in for Cloth Config's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public @interface ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    @interface BoundedDiscrete {
        long min() default 0;
        long max();
    }
    @interface Gui {
        @Retention(RetentionPolicy.RUNTIME)
        @interface Tooltip { }
        @Retention(RetentionPolicy.RUNTIME)
        @interface RequiresRestart { }
    }
}
