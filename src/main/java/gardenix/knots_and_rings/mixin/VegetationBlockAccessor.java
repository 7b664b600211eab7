/*
 * Exposes class_2261's method_9695 and method_9558 as calls on any instance cast to this
 * interface.
 */
package gardenix.knots_and_rings.mixin;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2261.class)
public interface VegetationBlockAccessor {
  @Invoker("method_9695")
  boolean knots_and_rings$mayPlaceOn(class_2680 state, class_1922 level, class_2338 pos);

  @Invoker("method_9558")
  boolean knots_and_rings$canSurvive(class_2680 state, class_4538 level, class_2338 pos);
}
