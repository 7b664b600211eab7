/*
 * Adds GROWTH_STAGE to class_2473 and its subclasses, with GROWN as the default. Growing saplings
 * then take a staged random roll and a stage-sized shape. They step a stage before the original
 * growth runs, and while young they drop and pick as their seed.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.block.TreeSeedBlock;
import gardenix.knots_and_rings.feature.GrowingSapling;

import java.util.List;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2473.class)
public abstract class SaplingMixin extends BlockMixin {
  /**
   * Swaps in a default state with GROWN, so each sapling type starts fully grown, as the test
   * checks.
   */
  @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2473;method_9590(Lnet/minecraft/class_2680;)V"))
  private class_2680 knots_and_rings$initGrowthStageProperty(class_2680 defaultState) {
    return GrowingSapling.registerDefaultState(defaultState);
  }

  @Inject(method = "method_9515", at = @At("RETURN"))
  protected void knots_and_rings$addGrowthStageToBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
    GrowingSapling.initBlockStateDef(builder);
  }

  @ModifyExpressionValue(method = "method_9514", at = @At("MIXINEXTRAS:EXPRESSION"))
  @Expression("randomSource.nextInt(7) == 0")
  @Definition(id = "randomSource", local = @Local(type = class_5819.class, argsOnly = true))
  @Definition(id = "nextInt", method = "Lnet/minecraft/class_5819;method_43048(I)I")
  protected boolean knots_and_rings$conditionalRandomTick(
    boolean original, @Local(argsOnly = true) class_2680 state, @Local(argsOnly = true) class_5819 random) {
    // States without the property keep the original roll. For a growing sapling the original
    // result is dropped: with draws 1 then 0, a SPROUT passes, since the 1 feeds nextInt(7) and
    // the 0 passes the stage's roll.
    if (!GrowingSapling.isGrowingSapling(state)) return original;
    return GrowingSapling.canRandomTick(state, random);
  }

  @ModifyReturnValue(method = "method_9530", at = @At("RETURN"))
  protected class_265 knots_and_rings$getShape(class_265 original,
    @Local(argsOnly = true) class_2680 state, @Local(argsOnly = true) class_1922 level, @Local(argsOnly = true) class_2338 pos) {
    // HIDDEN gives an empty shape; other stages give a centred column.
    if (!GrowingSapling.isGrowingSapling(state)) return original;
    return GrowingSapling.getInteractShape(state, level, pos);
  }

  @Inject(method = "method_10507", at = @At("HEAD"), cancellable = true)
  private void knots_and_rings$advanceGrowthStage(class_3218 level, class_2338 pos, class_2680 state, class_5819 random, CallbackInfo ci) {
    // Cancels only when a stage was gained; at GROWN advanceStage is false and the original method
    // grows the sapling.
    if (GrowingSapling.isGrowingSapling(state) && GrowingSapling.advanceStage(state, level, pos)) ci.cancel();
  }

  @Override
  protected List<class_1799> knots_and_rings$getDrops(List<class_1799> drops, class_2680 state, class_3218 level) {
    TreeSeedBlock seed = GrowingSapling.seedOf(state);
    // Edits the list in place, turning each stack of the sapling's item into a seed stack of the
    // same count; other stacks stay.
    if (seed != null) drops.replaceAll(stack -> stack.method_31574(state.method_26204().method_8389()) ? new class_1799(seed, stack.method_7947()) : stack);
    return drops;
  }

  @Override
  protected class_1799 knots_and_rings$pickBlock(class_1799 original, class_2680 state) {
    TreeSeedBlock seed = GrowingSapling.seedOf(state);
    // Young growing saplings pick as their seed item.
    return seed == null ? original : seed.method_8389().method_7854();
  }
}
