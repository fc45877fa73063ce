// Stand-in for Cloth Config's @Config.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
    @interface Gui {
        @Retention(RetentionPolicy.RUNTIME)
        @interface Background {
            String value();
        }
    }
}
