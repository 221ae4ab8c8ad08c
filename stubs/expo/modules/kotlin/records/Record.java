// Stub for expo-modules-core's Record marker: no registry serves that library as a build.
package expo.modules.kotlin.records;

public interface Record {
}
