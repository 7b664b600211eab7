/*
 * Lets compat code choose which block state the particle engine uses for a block. Just before
 * method_3046 calls method_26218 on the state, the handler passes the current state, the client
 * level held in the shadowed field_3834, and the position to Particles.getStateForSapling. It
 * writes the result back through the LocalRef, so that call and the rest of the method use the
 * returned state.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import gardenix.knots_and_rings.compat.Particles;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public class ParticleEngineMixin {
  @Shadow protected class_638 field_3834;

  @Inject(
    method = "method_3046",
    at =
    @At(
      value = "INVOKE",
      target = "Lnet/minecraft/class_2680;method_26218(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Lnet/minecraft/class_265;"
    )
  )
  protected void knots_and_rings$setStateForParticles(
    CallbackInfo ci,
    @Local(argsOnly = true) LocalRef<class_2680> stateRef,
    @Local(argsOnly = true) class_2338 pos
  ) {
    stateRef.set(Particles.getStateForSapling(stateRef.get(), this.field_3834, pos));
  }
}
