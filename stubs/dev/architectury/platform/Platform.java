// Stand-in for Architectury's Platform: the stand-in host is a client with its integrated server.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public class Platform {
    public static Env getEnvironment() { return Env.CLIENT; }
}
