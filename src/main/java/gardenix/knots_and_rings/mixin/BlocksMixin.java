/*
 * Swaps the block built by the two factory methods of class_2246, method_26117 and method_47375,
 * for a LogBlock. Each @Redirect takes the properties the class_2465 constructor call would have
 * received and passes them to LogBlock, so logs made there keep their settings.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.block.LogBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2465;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2246.class)
public class BlocksMixin {
  @Redirect(
    method = "method_26117",
    at = @At(
      value = "NEW",
      target = "(Lnet/minecraft/class_4970$class_2251;)Lnet/minecraft/class_2465;"
    )
  )
  private static class_2465 knots_and_rings$customLog(class_4970.class_2251 properties) {
    // LogBlock has to be a class_2465 subtype for this return to compile.
    return new LogBlock(properties);
  }

  @Redirect(
    method = "method_47375",
    at = @At(
      value = "NEW",
      target = "(Lnet/minecraft/class_4970$class_2251;)Lnet/minecraft/class_2465;"
    )
  )
  private static class_2465 knots_and_rings$customLogWithSound(class_4970.class_2251 properties) {
    return new LogBlock(properties);
  }
}
