package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public abstract class ClientLevelMixin {
  /**
   * Before the client shows a block's destroy effect, a growing sapling in the HIDDEN stage is
   * swapped for air, so the player sees no particles from it.
   */
  @Inject(
    method = "method_31595",
    at = @At(value = "HEAD")
  )
  protected void knots_and_rings$hideHiddenSaplingEffects(
    CallbackInfo ci,
    @Local(argsOnly = true) LocalRef<class_2680> stateRef
  ) {
    var state = stateRef.get();
    if (!GrowingSapling.isGrowingSapling(state)) return;
    if (GrowingSapling.growthStage(state) != GrowingSapling.Stage.HIDDEN) return;

    stateRef.set(class_2246.field_10124.method_9564());
  }
}
