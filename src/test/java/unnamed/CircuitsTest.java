/*
 * Checks that three BlockTransform circuits over a CipherState treat each of the 32 bit lanes of
 * every int state word independently. A random start state is run once with all lanes and once per
 * lane with the other lanes cleared. For each word, the lane's bit must match between the two
 * runs. The check also requires that transform() leaves its input and output arrays unchanged and
 * that it changes the state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Each circuit computes every bit lane of the state words on its own: a run over all 32 lanes at
 * once gives, lane by lane, what a run over that lane alone gives.
 */
public class CircuitsTest {

    /**
     * Every declared CipherState field is used as a state word; setInt and getInt require each one
     * to be an int.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    @Test
    public void bitsliceCipherComputesEachLaneOnItsOwn() throws Exception {
        checkLanes(BitsliceCipher::new);
    }

    @Test
    public void bitsliceTransformComputesEachLaneOnItsOwn() throws Exception {
        checkLanes(BitsliceTransform::new);
    }

    @Test
    public void cipherRoundComputesEachLaneOnItsOwn() throws Exception {
        checkLanes(CipherRound::new);
    }

    private static void checkLanes(Function<CipherState, BlockTransform> circuit) throws Exception {
        // The fixed seed gives the same start state on every run.
        Random random = new Random(42);
        CipherState start = new CipherState();
        for (Field word : WORDS) {
            word.setInt(start, random.nextInt());
        }
        byte[] input = {1, 2, 3, 4};
        byte[] output = {5, 6, 7, 8};

        // Mask -1 keeps every bit, so this copy runs all lanes together.
        CipherState all = copy(start, -1);
        circuit.apply(all).transform(input, output);
        // Both arrays must come back as given, so any result the circuit produces is left in the
        // state words.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, input);
        assertArrayEquals(new byte[]{5, 6, 7, 8}, output);
        // Rejects a circuit that changes nothing, which would pass the lane comparison trivially.
        assertNotEquals(words(start), words(all));

        for (int lane = 0; lane < 32; lane++) {
            // For lane 5, the mask is 0x20: the copy keeps only bit 5 of each word, and only bit 5
            // is compared afterwards.
            int mask = 1 << lane;
            CipherState one = copy(start, mask);
            circuit.apply(one).transform(input, output);
            for (Field word : WORDS) {
                assertEquals(word.getName() + " lane " + lane,
                        word.getInt(all) & mask, word.getInt(one) & mask);
            }
        }
    }

    private static CipherState copy(CipherState from, int mask) throws Exception {
        CipherState to = new CipherState();
        for (Field word : WORDS) {
            word.setInt(to, word.getInt(from) & mask);
        }
        return to;
    }

    private static String words(CipherState state) throws Exception {
        // Joins the word values with commas, so whole states can be compared in one assertion.
        StringBuilder text = new StringBuilder();
        for (Field word : WORDS) {
            text.append(word.getInt(state)).append(',');
        }
        return text.toString();
    }
}
