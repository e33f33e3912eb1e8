package unnamed;

/** A bell curve, 1 at the centre, that sizes and fades the images away from it. */
final class GaussianKernel
{
    private final double sigma;

    GaussianKernel()
    {
        this(0.5);
    }

    GaussianKernel(double sigma)
    {
        this.sigma = sigma;
    }

    final double weight(double x)
    {
        return Math.exp(-(x * x) / (2.0 * sigma * sigma));
    }
}
