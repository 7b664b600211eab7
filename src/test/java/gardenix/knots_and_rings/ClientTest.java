package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Properties.GROWTH_STAGE;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.feature.GrowingSapling.Stage;
import gardenix.knots_and_rings.feature.SaplingType;
import gardenix.knots_and_rings.feature.SaplingTypeID;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
	final class_638 client = new class_638();
	final class_2338 pos = at(0, 64, 0);

	List<class_2680> breakParticles(class_2680 state) {
		client.particles.clear();
		client.method_31595(pos, state);
		return client.particles.stream().map(particle -> ((class_2388) particle).method_10278()).toList();
	}

	@Test
	void hiddenSaplingsBreakWithoutParticles() {
		assertEquals(List.of(), breakParticles(class_2246.field_10394.method_9564().method_11657(GROWTH_STAGE, Stage.HIDDEN)));
	}

	@Test
	void youngSaplingsBreakLikeTheirSeed() {
		var seed = SaplingType.of(SaplingTypeID.OAK).seed().method_9564();
		assertEquals(List.of(seed), breakParticles(class_2246.field_10394.method_9564().method_11657(GROWTH_STAGE, Stage.SPROUT)));
		var grown = class_2246.field_10394.method_9564();
		assertEquals(List.of(grown), breakParticles(grown));
	}
}
