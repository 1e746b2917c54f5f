package allocation;

public final class AllocatorSupport {
    /** Allocates instances without calling a constructor. */
    public interface Allocator {
    }
}
