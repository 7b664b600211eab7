// Fabric Loader stand-in: java agent; weaves the mixins into net.minecraft classes, runs main entry points.
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class Agent {
	private static final List<String> MAIN = new ArrayList<>();

	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		JsonObject mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) MAIN.add(main.getAsString());
		List<Config> configs = new ArrayList<>(Mixins.getConfigs());
		IMixinTransformer transformer = MixinService.factory.createTransformer();
		MixinExtrasBootstrap.init();
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || redefined != null || name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return new byte[] {0};
				}
			}
		});
		transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), "java.lang.Object");
		for (Config config : configs) for (String target : config.getConfig().getTargets()) load(target);
	}

	// Superclasses first, so that a mixin extending another one keeps its overriding handlers.
	private static void load(String name) throws ClassNotFoundException {
		String superName = ClassInfo.forName(name).getSuperName();
		if (superName != null) load(superName.replace('/', '.'));
		Class.forName(name, false, ClassLoader.getSystemClassLoader());
	}

	public static void runMainEntrypoints() {
		try {
			for (String name : MAIN) ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
