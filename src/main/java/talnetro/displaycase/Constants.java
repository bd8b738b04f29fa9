package talnetro.displaycase;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared constants for the Display Case mod.
 */
public class Constants {

    /** The NeoForge mod identifier, used for resource locations and registry keys. */
    public static final String MOD_ID = "display_case";

    /** The human-readable mod name, used in log messages. */
    public static final String MOD_NAME = "DisplayCase";

    /** Shared logger instance for the entire mod. */
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    /**
     * Creates a {@link ResourceLocation} under the mod's namespace with the given path.
     *
     * <p>For example, {@code of("display_case")} returns
     * {@code display_case:display_case}, and {@code of("paint_item")} returns
     * {@code display_case:paint_item}.
     *
     * @param id the path component (e.g. {@code "paint_item"})
     * @return a {@link ResourceLocation} scoped to this mod
     */
    public static ResourceLocation of(String id) {
        // tryBuild returns null instead of throwing when the path holds characters a resource path
        // disallows, such as uppercase letters or spaces. Every caller shown passes a fixed
        // lowercase literal.
        return ResourceLocation.tryBuild(MOD_ID, id);
    }
}
