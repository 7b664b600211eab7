package gardenix.knots_and_rings;

import static org.junit.jupiter.api.Assertions.*;

import gardenix.knots_and_rings.block.LogBlock;
import gardenix.knots_and_rings.feature.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BootTest extends GameTest {
	@Test
	void bootRegistersLogsAndSeedsThenFreezesTypes() {
		assertInstanceOf(LogBlock.class, class_2246.field_10431);
		assertInstanceOf(LogBlock.class, class_2246.field_42729);
		for (SaplingTypeID id : SaplingTypeID.values()) {
			var seed = SaplingType.of(id).seed();
			assertEquals(KnotsAndRings.id(id.name().toLowerCase() + "_seed"), class_7923.field_41175.method_10221(seed));
			assertNotNull(class_7923.field_41178.method_10221(seed.method_8389()));
		}
		assertThrows(IllegalStateException.class, () -> SaplingType.register(SaplingTypeID.OAK, null));
	}
}
