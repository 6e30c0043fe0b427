// Stand-in for the tc4revival API.
package tc4revival.aspect;

public record Aspect(String tag)
{
}
