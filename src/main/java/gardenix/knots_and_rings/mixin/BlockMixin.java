/*
 * Lets an entity that lands on a block trample a young growing sapling or a tree seed sitting on
 * top of it. At the head of method_9554, on the server only, a stomp action is chosen from the
 * block above. The fall distance, the mob griefing rule and the entity's size then decide whether
 * that action runs. The class also provides a pass-through pick-block hook, which
 * MangrovePropaguleMixin overrides.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class BlockMixin extends BlockBehaviorMixin {
  @Inject(
    method = "method_9554",
    at = @At(value = "HEAD")
  )
  protected void knots_and_rings$fallOn(
    class_1937 level,
    class_2680 state,
    class_2338 pos,
    class_1297 entity,
    float fallDistance,
    CallbackInfo ci
  ) {
    // Client levels stop here, so the roll and the stomp happen only server-side; serverLevel is
    // needed later to read the game rule.
    if (!(level instanceof class_3218 serverLevel)) return;
    if (!(entity instanceof class_1309)) return;

    var abovePos = pos.method_10084();
    var aboveState = level.method_8320(abovePos);

    Runnable stompAction;

    if (GrowingSapling.isGrowingSapling(aboveState)) {
      var saplingStage = GrowingSapling.growthStage(aboveState);

      // Saplings past SPROUT, and those in the HIDDEN stage, cannot be stomped, so only visible
      // stages up to SPROUT reach the roll.
      if (saplingStage.isAfter(GrowingSapling.Stage.SPROUT)) {
        return;
      }

      if (saplingStage == GrowingSapling.Stage.HIDDEN) {
        return;
      }

      // Both cases store their action in a Runnable, so the single chance and size check below
      // applies to either one.
      stompAction = () -> GrowingSapling.stompOnSapling(aboveState, level, abovePos);
    } else if (aboveState.method_26204() instanceof TreeSeedBlock) {
      stompAction = () -> level.method_22352(abovePos, true); // breaks tree seeds
    } else {
      return;
    }

    var random = level.method_8409();

    // the higher the fall, the more likely the stomp succeeds
    var fallChance = random.method_43057() < fallDistance - 0.5;

    // The roll is compared against fallDistance - 0.5; for example, a fall of 2.0 succeeds for any
    // roll under 1.5.
    if (!fallChance) return;

    var mobGriefing = serverLevel.method_8450().method_20746(class_1928.field_19388).method_20753();
    // The first measure squared times the second must be strictly greater than 0.512 (0.8 cubed).
    // Measures of 0.6 and 1.8 give 0.648 and pass; 0.8 and 0.8 give exactly 0.512 and fail.
    var entityLargeEnough = entity.method_17681() * entity.method_17681() * entity.method_17682() > 0.512F;

    // players always stomp, other entities only with mob griefing on,
    // and in both cases only if the entity is large enough
    if (((entity instanceof class_1657) || mobGriefing) && entityLargeEnough) {
      stompAction.run();
    }
  }

  @Inject(
    method = "method_9585",
    at = @At(value = "RETURN")
  )
  protected void knots_and_rings$destroy(class_1936 level, class_2338 pos, class_2680 state, CallbackInfo ci) {
  }

  /**
   * Returns the item the target computed. MangrovePropaguleMixin overrides this to hand out a seed
   * instead.
   */
  @ModifyReturnValue(
    method = "method_9574",
    at = @At(value = "RETURN")
  )
  protected class_1799 knots_and_rings$pickBlock(class_1799 additionalItem, @Local(argsOnly = true) class_2680 state) {
    return additionalItem;
  }
}
