// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class CriteriaTriggers {
    public static final Map<String, CriterionTrigger<?>> REGISTERED = new LinkedHashMap<>();
    /**
     * A repeated name replaces the old entry here; Minecraft's registry throws.
     */
    public static <T extends CriterionTrigger<?>> T register(String name, T trigger) { REGISTERED.put(name, trigger); return trigger; }
}
