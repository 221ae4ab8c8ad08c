/*
 * Immutable pair of a variance and a projected type, with equals and hashCode comparing both
 * fields by value; STAR is the shared instance with both fields null.
 */
package unnamed;

public final class TypeProjection {

	public final static TypeProjection STAR = new TypeProjection(null, null);


	public final ProjectionVariance variance;

	public final ProjectedType type;

	public TypeProjection(ProjectionVariance variance, ProjectedType type) {
		this.variance = variance;
		this.type = type;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TypeProjection)) {
			return false;
		}
		TypeProjection other = (TypeProjection)obj;
		if (variance != other.variance) {
			return false;
		}
		if (!Equality.areEqual(type, other.type)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Null fields hash as 0, and variance's hash is multiplied by 31 before type's is added;
		// for example, variance hash 2 with a null type gives 62.
		int result = ((variance != null ? variance.hashCode() : 0) * 31);
		if (type != null) {
			result = (result + type.hashCode());
		}
		return result;
	}

	@Override
	public final String toString() {
		return "KmTypeProjection(variance=" + variance + ", type=" + type + ")";
	}
}
