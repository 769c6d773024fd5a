/*
 * Six build variants, each with a fixed integer code from 0 to 5.
 */
package app.channel

enum class BuildVariant(val value: Int) {
    TEST(0),
    GRAY(1),
    RELEASE(2),
    TEST_ACTIVITY(3),
    TEST_URGENT(4),
    TEST_LOCAL(5)
}
