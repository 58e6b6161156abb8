/*
 * Repository that declares nothing itself; all of its behaviour comes unchanged from
 * CommonBaseRepository.
 */
package com.talrevia.data.utils.common;

public class CommonSocialRepository extends CommonBaseRepository
{
}
