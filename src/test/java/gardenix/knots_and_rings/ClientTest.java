package gardenix.knots_and_rings;

import static gardenix.knots_and_rings.feature.GrowingSapling.Stage.*;
import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.feature.SaplingTypeID;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
	List<class_2680> breakParticles(class_2680 state) {
		var client = new class_638();
		client.method_31595(pos, state);
		return client.particles.stream().map(particle -> ((class_2388) particle).method_10278()).toList();
	}

	@Test
	void hiddenSaplingsBreakWithoutParticles() {
		assertEquals(List.of(), breakParticles(oakSapling(HIDDEN)));
	}

	@Test
	void youngSaplingsBreakLikeTheirSeedOthersAsThemselves() {
		assertEquals(List.of(seed(SaplingTypeID.OAK)), breakParticles(oakSapling(SPROUT)));
		assertEquals(List.of(oakSapling(GROWN)), breakParticles(oakSapling(GROWN)));
	}
}
