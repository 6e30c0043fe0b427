// Stand-in for the tc4revival API's Aspect.
package tc4revival.aspect;

public record Aspect(String tag)
{
}
