/*
 * Fits class_7115 into the growing sapling system and reshapes its hanging form. It adds the
 * growth stage property to the state definition and the default state, lets GrowingSapling decide
 * random ticks, and gives growing saplings their interaction shape. States for which method_41435
 * holds are handled separately: new ones start HIDDEN, their drops and picked item become mangrove
 * seeds, and their shapes are replaced when the class initializes.
 */
package gardenix.knots_and_rings.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import gardenix.knots_and_rings.feature.GrowingSapling;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;
import gardenix.knots_and_rings.util.ShapeUtil;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7115;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7115.class)
public abstract class MangrovePropaguleMixin extends SaplingMixin {
  @Mutable @Shadow @Final private static class_265[] field_37592;

  /**
   * This is shadowed so the handlers can call the target's method_41435; Mixin binds calls to the
   * real method, so this body is not what runs.
   */
  @Shadow
  private static boolean method_41435(class_2680 blockState) {
    throw new UnsupportedOperationException("Implemented via mixin");
  }

  @ModifyArg(
    method = "<init>",
    at = @At(
      value = "INVOKE",
      target = "Lnet/minecraft/class_7115;method_9590(Lnet/minecraft/class_2680;)V"))
  protected class_2680 knots_and_rings$initSaplingGrowthStageProperty(class_2680 defaultState) {
    // The default state passed to method_9590 in the constructor goes through
    // GrowingSapling.registerDefaultState, and the returned state is used in its place.
    return GrowingSapling.registerDefaultState(defaultState);
  }

  @Override
  @Inject(
    method = "method_9515",
    at = @At(value = "RETURN")
  )
  protected void knots_and_rings$addGrowthStageToBlockStateDef(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
    GrowingSapling.initBlockStateDef(builder);
  }

  /**
   * Targets the expression nextInt(7) == 0 in method_9514. For growing saplings
   * GrowingSapling.canRandomTick replaces its result; other states keep the result the target
   * computed.
   */
  @Override
  @ModifyExpressionValue(
    method = "method_9514",
    at = @At("MIXINEXTRAS:EXPRESSION"))
  @Expression("randomSource.nextInt(7) == 0")
  @Definition(id = "randomSource", local = @Local(type = class_5819.class, argsOnly = true))
  @Definition(id = "nextInt", method = "Lnet/minecraft/class_5819;method_43048(I)I")
  protected boolean knots_and_rings$conditionalRandomTick(
    boolean original,
    @Local(argsOnly = true) class_2680 state,
    @Local(argsOnly = true) class_5819 random
  ) {
    if (!GrowingSapling.isGrowingSapling(state)) return original;
    return GrowingSapling.canRandomTick(state, random);
  }

  @Override
  @ModifyReturnValue(
    method = "method_9530",
    at = @At("RETURN"))
  protected class_265 knots_and_rings$getShape(
    class_265 original,
    @Local(argsOnly = true) class_2680 state,
    @Local(argsOnly = true) class_1922 level,
    @Local(argsOnly = true) class_2338 pos
  ) {
    // States where method_41435 holds keep the shape computed by the target, which comes from the
    // array rewritten at class init. Only the other growing saplings get GrowingSapling's
    // interaction shape.
    if (method_41435(state)) return original;
    if (!GrowingSapling.isGrowingSapling(state)) return original;

    return GrowingSapling.getInteractShape(state, level, pos);
  }

  @ModifyReturnValue(
    method = "method_43130",
    at = @At("RETURN"))
  private static class_2680 knots_and_rings$createNewHangingPropagule(class_2680 state) {
    if (!GrowingSapling.isGrowingSapling(state)) return state;
    // Each growing sapling state returned by method_43130 is set to HIDDEN. BlockMixin refuses to
    // stomp that stage, and ClientLevelMixin hides its destroy effect.
    return state.method_11657(GrowingSapling.Properties.GROWTH_STAGE, GrowingSapling.Stage.HIDDEN);
  }

  @Override
  protected List<class_1799> knots_and_rings$getDrops(List<class_1799> original, class_2680 state, class_3218 level) {
    // States without method_41435 fall back to the inherited drop handler through super.
    if (!method_41435(state)) return super.knots_and_rings$getDrops(original, state, level);

    original.replaceAll(itemStack -> {
      // Only stacks of class_1802.field_37508 change. Each becomes a stack of the MANGROVE type's
      // seed with the same count, so 3 in gives 3 seeds out.
      if (!itemStack.method_31574(class_1802.field_37508)) return itemStack;
      var type = SaplingType.of(SaplingTypeID.MANGROVE);
      var stack = type.seed().method_8389().method_7854();
      stack.method_7939(itemStack.method_7947());
      return stack;
    });

    return original;
  }

  @Override
  protected class_1799 knots_and_rings$pickBlock(class_1799 original, class_2680 state) {
    // For method_41435 states the picked item is a single seed of the state's own sapling type; a
    // block whose type is NONE falls back to the inherited result.
    if (!method_41435(state)) return super.knots_and_rings$pickBlock(original, state);

    var type = SaplingType.ofSapling(state.method_26204());
    if (type == SaplingType.NONE) return super.knots_and_rings$pickBlock(original, state);

    return type.seed().method_8389().method_7854();
  }

  /**
   * TAIL of the static initializer runs after the target has already filled the array, so this
   * assignment replaces it for all later shape lookups.
   */
  @Inject(
    method = "<clinit>",
    at = @At(value = "TAIL"))
  private static void knots_and_rings$modifyHangingPropaguleShapes(CallbackInfo ci) {
    // bottom of the hanging propagule shape for each age
    final var SHAPE_MIN_Y = new int[] {12, 9, 5, 3, 0};

    // Each entry is ShapeUtil.column(4.0, SHAPE_MIN_Y[i], 16.0) for the index i that
    // ShapeUtil.boxes supplies. For example, index 2 gives a column with bottom 5 and top 16.0.
    field_37592 =
      ShapeUtil.boxes(
        4,
        it -> ShapeUtil.column(4.0, SHAPE_MIN_Y[it], 16.0));
  }
}
