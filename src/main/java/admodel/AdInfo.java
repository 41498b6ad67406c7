package admodel;

/**
 * Describes a loaded ad.
 */
public interface AdInfo {
}
