/*
 * Adds hooks to class_4970 that change nothing on their own. One runs at the head of method_9514.
 * The others pass through several return values and the position given to method_15389, each
 * handing back exactly what it received. Mixins that extend this one override the handlers to
 * change results for particular blocks; LeavesMixin and MangrovePropaguleMixin do this for
 * getDrops. The @Local(argsOnly = true) parameters pull in the target method's own arguments, so
 * an override can decide by block state, level and position.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class)
public abstract class BlockBehaviorMixin {
  /**
   * The body is empty, so this only marks a point that runs before the rest of method_9514, with
   * its state, level, position and random source.
   */
  @Inject(method = "method_9514", at = @At(value = "HEAD"))
  protected void knots_and_rings$randomTick(
    class_2680 state, class_3218 level, class_2338 pos, class_5819 random, CallbackInfo ci) {}

  @ModifyReturnValue(
    method = "method_55765",
    at = @At(value = "RETURN")
  )
  protected class_9062 knots_and_rings$useItemOn(
    class_9062 original,
    @Local(argsOnly = true) class_1799 input,
    @Local(argsOnly = true) class_2680 state,
    @Local(argsOnly = true) class_1937 level,
    @Local(argsOnly = true) class_2338 pos,
    @Local(argsOnly = true) class_1657 player,
    @Local(argsOnly = true) class_1268 hand
  ) {
    return original;
  }

  @ModifyReturnValue(
    method = "method_9584",
    at = @At(value = "RETURN")
  )
  protected class_265 knots_and_rings$getInteractionShape(
    class_265 original,
    @Local(argsOnly = true) class_2680 state,
    @Local(argsOnly = true) class_1922 level,
    @Local(argsOnly = true) class_2338 pos
  ) {
    return original;
  }

  @ModifyReturnValue(
    method = "method_9549",
    at = @At(value = "RETURN")
  )
  protected class_265 knots_and_rings$getCollisionShape(
    class_265 original,
    @Local(argsOnly = true) class_2680 state,
    @Local(argsOnly = true) class_1922 level,
    @Local(argsOnly = true) class_2338 pos
  ) {
    return original;
  }

  /**
   * Receives the position passed to method_15389 inside method_9535, together with the block
   * state, and returns it unchanged. An override can substitute another position and so change the
   * value derived from it.
   */
  @ModifyArg(
    method = "method_9535",
    at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3532;method_15389(Lnet/minecraft/class_2382;)J")
  )
  protected class_2382 knots_and_rings$setPosForSeed(class_2382 pos, @Local(argsOnly = true) class_2680 state) {
    return pos;
  }

  /**
   * ordinal = 1 attaches only to the second return in method_9560. The level is taken from a local
   * of that method, not from its arguments. Overrides edit the list in place and return it.
   */
  @ModifyReturnValue(
    method = "method_9560",
    at = @At(value = "RETURN", ordinal = 1)
  )
  protected List<class_1799> knots_and_rings$getDrops(
    List<class_1799> drops,
    @Local(argsOnly = true) class_2680 state,
    @Local class_3218 level
  ) {
    return drops;
  }
}
