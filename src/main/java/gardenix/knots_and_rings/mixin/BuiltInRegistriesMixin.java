/*
 * A single injection at the tail of the static method_47476 calls SaplingType.freezeTypes. It
 * therefore runs only after everything else in that method has finished.
 */
package gardenix.knots_and_rings.mixin;

import gardenix.knots_and_rings.feature.SaplingType;

import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Freezes the sapling types once the built-in registries have been bootstrapped.
 */
@Mixin(class_7923.class)
public class BuiltInRegistriesMixin {
  @Inject(
    method = "method_47476",
    at = @At(value = "TAIL")
  )
  private static void knots_and_rings$bootStrapRegistries(CallbackInfo ci) {
    SaplingType.freezeTypes();
  }
}
